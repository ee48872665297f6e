/*
 * An IOException subtype that carries only a message string.
 */
package com.gallarel.lumston.vivalinq.util

import java.io.IOException

class ApiException(message: String) : IOException(message)
