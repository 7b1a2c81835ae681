/*
 * Encrypts bytes with DES in CBC mode and returns them as lowercase hex text, and turns hex text
 * back into bytes to decrypt them. Encryption uses the secretKey and secretIv pair, and decryption
 * uses the deKey and deIv pair, so decrypt reverses only data made with that second pair. Each
 * call builds its own Cipher.
 */
package com.proxy.favour.ui.util

import java.nio.charset.StandardCharsets
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class DataEnDe {

    companion object{

        /**
         * DES keys and CBC IVs must be 8 bytes; each of these strings has 8 ASCII characters, so
         * its UTF-8 bytes fit.
         */
        val secretKey = "ENCKEY00"

        val secretIv = "ENCIV000"

        val deKey = "DECKEY00"


        val deIv = "DECIV000"

        val instance: DataEnDe by lazy { DataEnDe() }
    }

    fun encrypt(byteArray: ByteArray):ByteArray{

        val desKeySpec = SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), "DES")
        val IvBytes: ByteArray = secretIv.encodeToByteArray()

        val mIvSpec = IvParameterSpec(IvBytes)
        val cipher: Cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, desKeySpec, mIvSpec)

        val encData:ByteArray = cipher.doFinal(byteArray)
        return hex(encData)
    }

    /**
     * Each byte is masked to 0..255 and padded to two digits; for example, 0x0A gives "a" and then
     * "0a", so the output is twice as long as the input.
     */
    fun hex(bytes: ByteArray):ByteArray{
        val sb = StringBuilder()
        for (i in bytes.indices){
            var hex: String = Integer.toHexString(0xFF and bytes[i].toInt())

            if (hex.length % 2 == 1) {
                hex = "0$hex"
            }
            sb.append(hex)
        }
        return sb.toString().encodeToByteArray()
    }


    fun decrypt(data: ByteArray):ByteArray{

        val desKeySpec = SecretKeySpec(deKey.toByteArray(StandardCharsets.UTF_8),"DES")
        val IvBytes: ByteArray = deIv.encodeToByteArray()

        val mIvSpec = IvParameterSpec(IvBytes)

        val cipher:Cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")

        val hexData = hexStringToBytes(data.decodeToString())
        cipher.init(Cipher.DECRYPT_MODE,desKeySpec,mIvSpec)
        return cipher.doFinal(hexData)
    }

    private fun charToByte(c:Char):Byte{

        // A character outside 0-9 and A-F gives -1 here.
        return "0123456789ABCDEF".indexOf(c).toByte()
    }

    /**
     * An odd trailing character is dropped. For example, "0a1b" gives len 2 and size 8, so the
     * result is 0x0A, 0x1B and then six zero bytes.
     */
    fun hexStringToBytes(hexString:String):ByteArray{
        var hex = hexString.uppercase(Locale.getDefault())
        val len = hex.length / 2
        // the result buffer is padded up to a multiple of 8 bytes
        var size = len
        while (size % 8 != 0){
            size++
        }
        val achar:CharArray = hex.toCharArray()
        val result = ByteArray(size)
        for (i in 0 until len){
            val pos:Int = i * 2;
            result[i] = (charToByte(achar[pos]).toInt()shl 4 or charToByte(achar[pos + 1]).toInt()).toByte()
        }
        return result
    }
}
