/*
 * Captures SinglePageFormatViewModelFactor as a generic supertype argument, so TT can read the
 * full type despite erasure.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.formats.SinglePageFormatViewModelFactor
import org.kodein.di.TypeReference

class LinqAppKodein1SingletonRef88 : TypeReference<SinglePageFormatViewModelFactor>()
