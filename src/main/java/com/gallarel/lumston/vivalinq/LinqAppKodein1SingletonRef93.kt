/*
 * Captures DelaysViewModel as a generic supertype argument that TT can read despite erasure.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.delay.DelaysViewModel
import org.kodein.di.TypeReference

class LinqAppKodein1SingletonRef93 : TypeReference<DelaysViewModel>()
