/*
 * Type token for FileDownloader, used by DocumentsListViewModelFactoryProvider for its second
 * constructor argument.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.util.FileDownloader
import org.kodein.di.TypeReference

class DocumentsListViewModelFactoryFileDownloaderRef : TypeReference<FileDownloader>()
