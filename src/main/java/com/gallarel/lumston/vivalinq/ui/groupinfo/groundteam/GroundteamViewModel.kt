/*
 * Empty view model with no state; GroundteamFragment uses MembershipViewModel instead.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.groundteam

import androidx.lifecycle.ViewModel

class GroundteamViewModel : ViewModel() {

}
