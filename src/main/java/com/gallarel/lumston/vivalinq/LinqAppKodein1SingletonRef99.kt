/*
 * Captures JoinRoomsViewModel as a generic supertype argument that TT can read despite erasure.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.joinrooms.JoinRoomsViewModel
import org.kodein.di.TypeReference

class LinqAppKodein1SingletonRef99 : TypeReference<JoinRoomsViewModel>()
