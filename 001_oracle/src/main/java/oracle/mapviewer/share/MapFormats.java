/*
 * Integer codes naming map output formats: raw, GIF, BMP, PNG, JPEG, SVG, PDF, a Java
 * BufferedImage and two smart formats. The values have gaps (5, 6, 8, 11, 12). Several URL/stream
 * pairs are adjacent, such as 13 and 14 for PNG, but GIF uses 3 and 7 and PDF uses 51 and 53.
 */
package oracle.mapviewer.share;

/**
 * Map output format codes. 
 */
public interface MapFormats {
  int FORMAT_RAW = 0;
  int FORMAT_GIF = 1;
  int FORMAT_BMP = 2;
  int FORMAT_GIF_URL = 3;
  int FORMAT_BMP_URL = 4;
  int FORMAT_GIF_STREAM = 7;
  int FORMAT_RAW_COMPRESSED = 9;
  int FORMAT_PNG_URL = 13;
  int FORMAT_PNG_STREAM = 14;
  int FORMAT_SVG_URL = 15;
  int FORMAT_SVG_STREAM = 16;
  int FORMAT_SVGTINY_URL = 17;
  int FORMAT_SVGTINY_STREAM = 18;
  int FORMAT_FLASH_XML = 10;
  int FORMAT_JPEG_URL = 21;
  int FORMAT_JPEG_STREAM = 22;
  int FORMAT_PNG8_URL = 25;	/* byte-oriented PNG */
  int FORMAT_PNG8_STREAM = 26; /* byte-oriented PNG */
  int FORMAT_SVGZ_URL = 27;
  int FORMAT_SVGZ_STREAM = 28;
  int FORMAT_BUFFERED_IMAGE = 29;	/* JAVA BufferedImage */
  int FORMAT_PDF_URL = 51;  
  int FORMAT_PDF_STREAM = 53;
  
  /* Smart formats */
  int FORMAT_SMART = 101;
  int FORMAT_SMART_COMPRESSED = 102;
}
