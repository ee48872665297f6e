package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.util.FileDownloader
import org.kodein.di.TypeReference

/**
 * Subclassing fixes FileDownloader in the superclass signature, so reflection can recover it at
 * runtime.
 */
class FileDownloaderTypeReference: TypeReference<FileDownloader>() {
}
