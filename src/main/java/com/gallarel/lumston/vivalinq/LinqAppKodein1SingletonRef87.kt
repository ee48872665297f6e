/*
 * Captures SinglePageFormatViewModel as a generic supertype argument that TT can read despite
 * erasure.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.formats.SinglePageFormatViewModel
import org.kodein.di.TypeReference

class LinqAppKodein1SingletonRef87 : TypeReference<SinglePageFormatViewModel>()
