/*
 * A mutable record for one question, holding its type, options, answer and page, with dependent
 * and dependents linking fields to each other.
 */
package com.gallarel.lumston.vivalinq.ui.formats

/**
 * The data-class equals, hashCode and toString follow the field links, so two fields that refer to
 * each other would recurse without end.
 */
data class Field (
    val _id: String? = null,
    var name: String? = null,
    var typeKey: String? = null,
    val isRequired: Boolean? = null,
    val showDate: Boolean? = null,
    val showHour: Boolean? = null,
    val multipleAnswers: Boolean? = null,
    var answer: String? = null,
    val trigger: String? = null,
    var answerSet: List<String>? = null,
    var question: String? = null,
    val page: Int? = null,
    val process: String? = null,
    var dependent: Field? = null,
    var dependents: List<Field>? = null,
    var isKeyField: Boolean = false
)
