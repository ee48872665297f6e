/*
 * Captures DelaysViewModelFactory as a generic supertype argument, so TT can read the full type
 * despite erasure.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.delay.DelaysViewModelFactory
import org.kodein.di.TypeReference

class LinqAppKodein1SingletonRef94 : TypeReference<DelaysViewModelFactory>()
