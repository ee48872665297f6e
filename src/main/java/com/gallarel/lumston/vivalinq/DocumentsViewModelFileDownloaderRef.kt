/*
 * Type token for FileDownloader, used by DocumentsViewModelProvider for its second constructor
 * argument.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.util.FileDownloader
import org.kodein.di.TypeReference

class DocumentsViewModelFileDownloaderRef : TypeReference<FileDownloader>()
