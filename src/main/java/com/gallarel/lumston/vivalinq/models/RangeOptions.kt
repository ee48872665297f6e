/*
 * Pairs a stored value with its display text; neither may be null.
 */
package com.gallarel.lumston.vivalinq.models

data class RangeOptions(
    val value: String,
    val text: String
)
