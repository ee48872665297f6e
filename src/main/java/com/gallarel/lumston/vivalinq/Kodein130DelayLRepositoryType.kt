/*
 * Type reference capturing DelayLRepository for token-based Kodein lookups.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.DelayLRepository
import org.kodein.di.TypeReference

class Kodein130DelayLRepositoryType : TypeReference<DelayLRepository>()
