/*
 * Captures the generic type UserRepository as a Kodein TypeReference for type-based binding
 * lookups.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.UserRepository
import org.kodein.di.TypeReference

class UserRepositoryTypeRef : TypeReference<UserRepository>()
