/*
 * Captures FatigaViewModel as a generic supertype argument that TT can read despite erasure.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.fatiga.FatigaViewModel
import org.kodein.di.TypeReference

class LinqAppKodein1SingletonRef86 : TypeReference<FatigaViewModel>()
