/*
 * Captures NotificationsViewModel as a generic supertype argument that TT can read despite
 * erasure.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.notifications.NotificationsViewModel
import org.kodein.di.TypeReference

class LinqAppKodein1SingletonRef97 : TypeReference<NotificationsViewModel>()
