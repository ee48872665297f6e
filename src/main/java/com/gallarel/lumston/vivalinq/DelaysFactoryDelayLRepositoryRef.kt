/*
 * Captures DelayLRepository's type for the DelaysViewModelFactory provider's container lookup.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.DelayLRepository

import org.kodein.di.TypeReference

class DelaysFactoryDelayLRepositoryRef : TypeReference<DelayLRepository>()
