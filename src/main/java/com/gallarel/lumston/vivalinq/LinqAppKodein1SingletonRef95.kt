/*
 * Captures GroupInfoViewModel as a generic supertype argument that TT can read despite erasure.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.groupinfo.GroupInfoViewModel
import org.kodein.di.TypeReference

class LinqAppKodein1SingletonRef95 : TypeReference<GroupInfoViewModel>()
