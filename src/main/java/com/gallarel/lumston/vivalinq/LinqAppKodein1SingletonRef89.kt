/*
 * Captures FormatPagerViewModel as a generic supertype argument that TT can read despite erasure.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.formats.pager.FormatPagerViewModel
import org.kodein.di.TypeReference

class LinqAppKodein1SingletonRef89 : TypeReference<FormatPagerViewModel>()
