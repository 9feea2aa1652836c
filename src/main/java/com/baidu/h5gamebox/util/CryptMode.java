/*
 * Chooses whether Cryptor's internal routine encrypts or decrypts its input.
 */
package com.baidu.h5gamebox.util;

public enum CryptMode
{
    Encode, Decode
}
