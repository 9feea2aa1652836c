/*
 * Declares a final class that has no fields or methods.
 */
package com.baidu.h5gamebox.lib;

public final class LibHelper {
}
