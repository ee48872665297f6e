/*
 * Type reference capturing UserRepository for token-based Kodein lookups.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository
import org.kodein.di.TypeReference

class Kodein130UserRepositoryType : TypeReference<UserRepository>()
