/*
 * An IOException subtype that carries a message for a missing connection.
 */
package com.gallarel.lumston.vivalinq.util

import java.io.IOException

class NoInternetException(message: String) : IOException(message)
