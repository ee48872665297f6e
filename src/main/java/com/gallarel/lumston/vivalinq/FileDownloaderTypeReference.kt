/*
 * Captures the FileDownloader type as a Kodein TypeReference for binding or lookup.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.util.FileDownloader
import org.kodein.di.TypeReference

class FileDownloaderTypeReference: TypeReference<FileDownloader>()
