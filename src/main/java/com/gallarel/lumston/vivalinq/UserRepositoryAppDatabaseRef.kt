/*
 * Captures the AppDatabase type, fully qualified, for the UserRepository provider's lookup.
 */
package com.gallarel.lumston.vivalinq

import org.kodein.di.TypeReference

class UserRepositoryAppDatabaseRef : TypeReference<com.gallarel.lumston.vivalinq.data.db.AppDatabase>()
