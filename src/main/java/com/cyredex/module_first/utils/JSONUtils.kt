/*
 * Returns a new default-configured Gson on every call, nothing shared.
 */
package com.cyredex.module_first.utils

import com.google.gson.Gson

object JSONUtils {
    fun createGson(): Gson = Gson()
}
