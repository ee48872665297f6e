/*
 * A type token for the remote UserRepository, used by the home view model providers.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.UserRepository
import org.kodein.di.TypeReference

class UserRepositoryTypeReference : TypeReference<UserRepository>()
