/*
 * Subclassing TypeReference keeps DelayLRepository's type at runtime for DelaysViewModel's
 * container lookup.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.DelayLRepository

import org.kodein.di.TypeReference

class DelaysDelayLRepositoryRef : TypeReference<DelayLRepository>()
