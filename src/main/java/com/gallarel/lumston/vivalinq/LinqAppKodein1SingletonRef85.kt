/*
 * Captures FormatsViewModelFactory as a generic supertype argument, so TT can read the full type
 * despite erasure.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.groupinfo.stages.formats.FormatsViewModelFactory
import org.kodein.di.TypeReference

class LinqAppKodein1SingletonRef85 : TypeReference<FormatsViewModelFactory>()
