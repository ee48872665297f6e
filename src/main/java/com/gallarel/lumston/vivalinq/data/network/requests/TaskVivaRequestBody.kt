/*
 * Class with no properties, so its instances carry no data of their own.
 */
package com.gallarel.lumston.vivalinq.data.network.requests

class TaskVivaRequestBody()
