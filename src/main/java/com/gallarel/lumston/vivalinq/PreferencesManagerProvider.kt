/*
 * Supplies a PreferencesManager through its no-argument constructor, with no lookups in the Kodein
 * container.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.util.PreferencesManager
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object PreferencesManagerProvider : (NoArgSimpleBindingKodein<*>) -> PreferencesManager {
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>) = PreferencesManager()
}
