/*
 * Captures the DelayRepository type so Kodein can resolve it at runtime.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.DelayRepository
import org.kodein.di.TypeReference

class NewDelayViewModelFactoryProviderDelayRepositoryRef :
    TypeReference<DelayRepository>()
