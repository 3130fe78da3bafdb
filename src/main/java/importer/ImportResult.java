package importer;

import com.seltatra.lib.pfs.file.PrivateFile;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;

/**
 * One imported file: the private file written and the file it came from.
 */
public class ImportResult {

    private final PrivateFile importedFile;
    private final ExchangeFile source;

    /**
     * source is the exchange file that was read; importedFile is the private file written from it.
     */
    public ImportResult(PrivateFile importedFile, ExchangeFile source) {
        this.importedFile = importedFile;
        this.source = source;
    }

    public PrivateFile getImportedFile() {
        return importedFile;
    }

    public ExchangeFile getSource() {
        return source;
    }
}
