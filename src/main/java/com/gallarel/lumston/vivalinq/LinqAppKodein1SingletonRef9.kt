/*
 * Captures UserRepository as a generic supertype argument that TT can read despite erasure.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository
import org.kodein.di.TypeReference

class LinqAppKodein1SingletonRef9 : TypeReference<UserRepository>()
