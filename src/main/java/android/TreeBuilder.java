/*
 * A base class for tree builders. initialise sets up the document, reader, tokeniser and element
 * stack from a MapSource parser. parse then takes tokens from the tokeniser one at a time, passes
 * each to the subclass's process, and clears it. At end of input it pops every open element and
 * then releases the reader, tokeniser, stack and seen tags, so initialise must run again before
 * the builder is reused. emitEmptyTag and emitHead let processing inject extra tokens.
 */
package android;

import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class TreeBuilder {
    public MapSource parser; // the parser logic that spawned this TreeBuilder
    public CharacterReader reader;// current reader
    public Tokeniser tokeniser;// tokeniser to read from
    public Document document;// the document being built
    public ArrayList stack;// the stack of open elements
    public String baseUri;// current base uri, for creating new elements
    public BaseState currentToken;// the token currently being processed
    public StringEscaper settings;
    public HashMap seenTags;
    public XmlTagNode headElement;
    public final StartTag emptyTag = new StartTag(3, this);// reusable token instance

    public final Entity currentElement() {
        int size = stack.size();
        // With an empty stack the document itself is returned as the current element.
        return size > 0 ? (Entity) stack.get(size - 1) : document;
    }

    public final boolean currentElementIs(String s) {
        Entity current;
        QualifiedName tagName;
        // True only if the stack is non-empty, the top element's name equals s and its namespace
        // is "", so the document never matches.
        return stack.size() != 0 && (current = currentElement()) != null && (tagName = current.tagName).name.equals(s) && tagName.namespace.equals("");
    }

    public String defaultNamespace() {
        return "";
    }

    public void initialise(Reader reader, String baseUri, MapSource parser) {
        Preconditions2.notEmpty(baseUri, "baseUri");
        Preconditions2.notNull(parser);
        // The namespace comes from the parser's own tree builder, which may be a different object
        // from this one.
        document = new Document(((TreeBuilder) parser.treeBuilder).defaultNamespace(), baseUri);
        document.source = parser;
        this.parser = parser;
        settings = (StringEscaper) parser.settings;
        this.reader = new CharacterReader(reader, 32768);
        // Newline positions are tracked only when the parser's line limit is positive; otherwise
        // any existing list is dropped.
        boolean track = ((TrackingSettings) parser.tracking).lineLimit > 0;
        if (track && this.reader.newlinePositions == null) {
            this.reader.newlinePositions = new ArrayList<>(409);
            this.reader.trackNewlines();
        } else if (!track) this.reader.newlinePositions = null;


        tokeniser = new Tokeniser(this);
        stack = new ArrayList(32);
        seenTags = new HashMap<>();
        headElement = new XmlTagNode(2, this);

        // headElement's type is 2, not 6, so the first loop pass reads input instead of ending.
        currentToken = headElement;
        this.baseUri = baseUri;
    }

    public final Document parse(Reader reader, String baseUri, MapSource parser) {
        initialise(reader, baseUri, parser);
        while (true) {
            // Each pass pops one open element until the stack is empty, and only then does cleanup
            // run.
            if (currentToken.type == 6) { // end of input
                if (stack != null && !stack.isEmpty()) {
                    popStack();
                    continue;
                }
                // The reader is nulled, so this cleanup runs at most once per initialise.
                if (this.reader != null) {
                    this.reader.close();
                    this.reader = null;
                    tokeniser = null;
                    stack = null;
                    seenTags = null;
                }
                return document;
            }
            Tokeniser tokeniser = this.tokeniser;
            // Runs tokeniser states until one of them emits a token.
            while (!tokeniser.isEmitPending) {
                tokeniser.state.read(tokeniser, tokeniser.reader);
            }
            StringBuilder charsBuilder = tokeniser.charsBuilder;
            CharacterToken charPending = tokeniser.charPending;
            BaseState token = charPending;
            // Pending characters win: first the builder's text, then a held string, and only then
            // the emitted token. isEmitPending is cleared only in that last case, so a tag emitted
            // together with characters comes out on the next pass.
            if (charsBuilder.length() != 0) {
                String chars = charsBuilder.toString();
                charsBuilder.delete(0, charsBuilder.length());
                charPending.data = chars;
                tokeniser.charsString = null;
            } else {
                String charsString = tokeniser.charsString;
                if (charsString != null) {
                    charPending.data = charsString;
                    tokeniser.charsString = null;
                } else {
                    tokeniser.isEmitPending = false;
                    token = tokeniser.emitPending;
                }
            }
            currentToken = token;
            process(token);
            // Clearing after processing lets the reused token objects start empty next time.
            token.clear();
        }
    }

    public abstract boolean process(BaseState token);

    public abstract StringEscaper createSettings();

    public final Entity popStack() {
        int size = stack.size();
        // With an empty stack, remove(-1) throws IndexOutOfBoundsException.
        return (Entity) stack.remove(size - 1);
    }

    public final boolean emitEmptyTag(String str) {
        TagToken token;
        // If emptyTag is the token being processed right now, a new one is made so its state is
        // not wiped while still in use.
        if (currentToken == emptyTag) {
            token = new StartTag(3, this);
        } else {
            emptyTag.reset();
            token = emptyTag;
        }
        token.setNormalizedData(str);
        return process(token);
    }

    public final void emitHead(String data) {
        TagToken token;
        // Same rule as emitEmptyTag: headElement is reused only when it is not the current token.
        if (currentToken == headElement) {
            token = new XmlTagNode(2, this);
        } else {
            headElement.reset();
            token = headElement;
        }
        token.setNormalizedData(data);
        process(token);
    }
}
