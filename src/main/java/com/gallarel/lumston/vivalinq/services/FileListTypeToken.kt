/*
 * Gives Gson the full generic type List<File> so a JSON array can be read into a list of file
 * entities.
 */
package com.gallarel.lumston.vivalinq.services

import com.google.gson.reflect.TypeToken
import com.gallarel.lumston.vivalinq.data.db.entities.File

class FileListTypeToken : TypeToken<List<File>>()
