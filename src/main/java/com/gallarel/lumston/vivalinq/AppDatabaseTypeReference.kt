/*
 * A named subclass that keeps AppDatabase as a type argument Kodein can read at runtime.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.db.AppDatabase

import org.kodein.di.TypeReference

class AppDatabaseTypeReference : TypeReference<AppDatabase>()
