/*
 * Type reference capturing NotificationLRepository so that TT can build a Kodein token.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.NotificationLRepository
import org.kodein.di.TypeReference

class Kodein130NotificationLRepositoryType : TypeReference<NotificationLRepository>()
