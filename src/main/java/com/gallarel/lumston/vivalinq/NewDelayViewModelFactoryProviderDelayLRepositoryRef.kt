/*
 * Captures the DelayLRepository type so Kodein can resolve it at runtime.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.DelayLRepository
import org.kodein.di.TypeReference

class NewDelayViewModelFactoryProviderDelayLRepositoryRef :
    TypeReference<DelayLRepository>()
