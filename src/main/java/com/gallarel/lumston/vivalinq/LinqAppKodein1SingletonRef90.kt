/*
 * Captures FormatPagerViewModelFactory as a generic supertype argument, so TT can read the full
 * type despite erasure.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.formats.pager.FormatPagerViewModelFactory
import org.kodein.di.TypeReference

class LinqAppKodein1SingletonRef90 : TypeReference<FormatPagerViewModelFactory>()
