/*
 * Captures the PreferencesManager type as a Kodein TypeReference for binding or lookup.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.util.PreferencesManager
import org.kodein.di.TypeReference

class PreferencesManagerTypeReference : TypeReference<PreferencesManager>()
