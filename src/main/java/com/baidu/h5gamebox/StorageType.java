/*
 * Two storage kinds; AppConfig fixes its kind to preference.
 */
package com.baidu.h5gamebox;

enum StorageType
{
   preference, file;
}
