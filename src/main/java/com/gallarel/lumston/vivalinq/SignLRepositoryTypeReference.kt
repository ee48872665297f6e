/*
 * Fixes TypeReference to SignLRepository so that this generic type stays readable at runtime.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.SignLRepository
import org.kodein.di.TypeReference

class SignLRepositoryTypeReference : TypeReference<SignLRepository>()
