/*
 * Captures AppDatabase as a generic type so that TT can build a lookup token.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import org.kodein.di.TypeReference

class FileLRepositoryBindingAppDatabaseType : TypeReference<AppDatabase>()
