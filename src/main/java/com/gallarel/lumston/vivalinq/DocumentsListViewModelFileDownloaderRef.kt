/*
 * Type token for FileDownloader, used by DocumentsListViewModelProvider for its second constructor
 * argument.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.util.FileDownloader
import org.kodein.di.TypeReference

class DocumentsListViewModelFileDownloaderRef : TypeReference<FileDownloader>()
