/*
 * Factory contract that builds a Parser for a request, possibly failing with IOException.
 */
package android;

import java.io.IOException;

public interface ParserFactory2 {
    Parser createParser(ParserRequest request) throws IOException;

}
