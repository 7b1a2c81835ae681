/*
 * Compresses bytes into GZIP format and expands GZIP bytes back, all in memory; input that is not
 * GZIP data makes uncompress throw an IOException.
 */
package com.proxy.favour.ui.util

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

object GZipUtils {

    /**
     * 数据压缩
     * @param data 待压缩数据
     * @return byte[] 压缩后的数据
     */
    @Throws(IOException::class)
    fun compress(data: ByteArray):ByteArray{
        val byteArrayOutputStream = ByteArrayOutputStream()
        val gzip: OutputStream = GZIPOutputStream(byteArrayOutputStream)
        gzip.write(data)
        // Closing finishes the GZIP stream and writes its trailer; reading the buffer before this
        // would give incomplete data.
        gzip.close()
        return byteArrayOutputStream.toByteArray()
    }

    /**
     * 数据解压缩
     * @param data 待解压数据
     * @return byte[] 解压缩后的数据
     */
    @Throws(IOException::class)
    fun uncompress(data: ByteArray):ByteArray{
        val byteArrayOutputStream = ByteArrayOutputStream()
        val byteArrayInputStream = ByteArrayInputStream(data)
        val gzip = GZIPInputStream(byteArrayInputStream)
        var offset:Int
        val buf = ByteArray(1024)
        // Copies up to 1024 bytes per read until read returns -1 at the end of the stream, writing
        // only the count actually read.
        while (gzip.read(buf).also { offset = it } >= 0){
            byteArrayOutputStream.write(buf,0,offset)
        }
        gzip.close()
        return byteArrayOutputStream.toByteArray()
    }

}
