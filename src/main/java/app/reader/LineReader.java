/*
 * Reads text lines from a FileInputStream through an 8192-byte buffer, where position and limit
 * mark the unread bytes between calls. readLine() and close() both lock the stream, so calls from
 * several threads run one at a time. close() drops the buffer, so later reads fail. A line ends at
 * a newline byte, and its bytes are decoded with the given charset, which must equal
 * Charsets.SUPPORTED.
 */
package app.reader;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
   public final InputStream stream;
   public final Charset charset;
   public byte[] buffer;
   public int position;
   public int limit;

   public LineReader(FileInputStream stream, Charset charset) {
      if (charset == null) {
         // throw null raises a NullPointerException for a missing charset.
         throw null;
      } else if (!charset.equals(Charsets.SUPPORTED)) {
         throw new IllegalArgumentException("Unsupported encoding");
      } else {
         this.stream = stream;
         this.charset = charset;
         this.buffer = new byte[8192];
      }
   }

   /**
    * Holds the stream's lock for the whole call, so two threads never take bytes from the same
    * line.
    */
   public final String readLine() throws IOException {
      synchronized (this.stream) {
         byte[] buffer = this.buffer;
         if (buffer == null) {
            throw new IOException("LineReader is closed");
         }

         // Refills only when every buffered byte has been consumed. End of stream here is reported
         // as EOFException, not as a null line.
         if (this.position >= this.limit) {
            int read = this.stream.read(buffer, 0, buffer.length);
            if (read == -1) {
               throw new EOFException();
            }

            this.position = 0;
            this.limit = read;
         }

         for (int index = this.position; index != this.limit; index++) {
            if (this.buffer[index] == 10) {
               int start = this.position;
               int end;
               // A trailing carriage return is not part of the line.
               if (index != start) {
                  // Example: buffered "ab\r\n" has the newline at index 3, so end starts at 2,
                  // finds byte 13 there and stays 2, giving "ab". For "ab\n" the newline is at 2,
                  // byte 1 is not 13, so end becomes 2 and the line is again "ab".
                  end = index - 1;
                  if (this.buffer[end] != 13) {
                     end = index;
                  }
               } else {
                  end = index;
               }

               String line = new String(this.buffer, start, end - start, this.charset.name());
               // Skips past the newline so that the next call starts on the following line.
               this.position = index + 1;
               return line;
            }
         }

         // No line end in the buffered bytes: collect them and keep reading.
         FolderViewHolder out = new FolderViewHolder(this, this.limit - this.position + 80);

         while (true) {
            int start = this.position;
            out.write(this.buffer, start, this.limit - start);
            // Marks the buffer consumed before the read, so if read() throws, a later call refills
            // instead of repeating bytes already copied into out.
            this.limit = -1;
            int read = this.stream.read(this.buffer, 0, this.buffer.length);
            // End of stream before any newline throws EOFException, and the bytes gathered so far
            // are not returned.
            if (read == -1) {
               throw new EOFException();
            }

            this.position = 0;
            this.limit = read;

            for (int index = 0; index != this.limit; index++) {
               if (this.buffer[index] == 10) {
                  int lineStart = this.position;
                  if (index != lineStart) {
                     out.write(this.buffer, lineStart, index - lineStart);
                  }

                  this.position = index + 1;
                  return out.toString();
               }
            }
         }
      }
   }

   @Override
   public final void close() throws IOException {
      synchronized (this.stream) {
         // A null buffer marks the reader closed, so a second close() does nothing and readLine()
         // throws IOException.
         if (this.buffer != null) {
            this.buffer = null;
            this.stream.close();
         }
      }
   }
}
