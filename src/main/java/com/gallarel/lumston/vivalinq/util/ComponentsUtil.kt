/*
 * Maps a field type string to a new form Component bound to the given context, or to null for any
 * type it does not know. Several type strings share one class: TEXT, NUMBER, EMAIL and CATEGORY
 * each give an InputComponent, DATE, DATE_HOUR and HOUR a DateComponent, and RANGE and
 * MULTIPLE_OPTION a MultipleOptionComponent. The type itself is never passed to a constructor.
 * Only the multi-option components get the lifecycle owner, and only the location component gets
 * the saved state.
 */
package com.gallarel.lumston.vivalinq.util

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.gallarel.lumston.vivalinq.ui.formats.Component
import com.gallarel.lumston.vivalinq.ui.formats.components.check.CheckeableComponent
import com.gallarel.lumston.vivalinq.ui.formats.components.date.DateComponent
import com.gallarel.lumston.vivalinq.ui.formats.components.image.ImageComponent
import com.gallarel.lumston.vivalinq.ui.formats.components.input.InputComponent
import com.gallarel.lumston.vivalinq.ui.formats.components.location.LocationComponent
import com.gallarel.lumston.vivalinq.ui.formats.components.multioption.MultipleOptionComponent
import com.gallarel.lumston.vivalinq.ui.formats.components.sign.SignComponent

object ComponentsUtil {
    fun getInstanceByType(
        type: String,
        context: Context,
        savedInstanceState: Bundle? = null,
        viewLifecycleOwner: LifecycleOwner? = null
    ): Component? {
        // Matching is exact and case-sensitive, so "text" falls through to null.
        return when (type) {
            "TEXT" -> {
                InputComponent(context)
            }
            "NUMBER" -> {
                InputComponent(context)
            }
            "EMAIL" -> {
                InputComponent(context)
            }
            "IMAGE" -> {
                ImageComponent(context)
            }
            "CATEGORY" -> {
                InputComponent(context)
            }
            "DATE" -> {
                DateComponent(context)
            }
            "SIGN" -> {
                SignComponent(context)
            }
            "DATE_HOUR" -> {
                DateComponent(context)
            }
            "HOUR" -> {
                DateComponent(context)
            }
            "RANGE" -> {
                MultipleOptionComponent(context, viewLifecycleOwner)
            }

            "CHECK" -> {
                CheckeableComponent(context)
            }

            "MULTIPLE_OPTION" -> {
                MultipleOptionComponent(context, viewLifecycleOwner)
            }

            "UBICATION" -> {
                LocationComponent(context, savedInstanceState)
            }

            else -> {
                // An unknown type yields no component, and callers must handle the null.
                null
            }
        }
    }
}
