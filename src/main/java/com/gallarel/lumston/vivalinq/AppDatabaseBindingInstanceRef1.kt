/*
 * Subclassing TypeReference keeps Context as a supertype argument that stays readable at runtime
 * despite erasure.
 */
package com.gallarel.lumston.vivalinq

import android.content.Context
import org.kodein.di.TypeReference

class AppDatabaseBindingInstanceRef1 : TypeReference<Context>()
