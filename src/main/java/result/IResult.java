package result;

import com.seltatra.lib.pfs.file.exchange.ExchangeFile;

/**
 * One exported file: the file written and the file it came from.
 */
public interface IResult {

    /**
     * getResult is the file the export wrote; getSource is the file it copied.
     */
    ExchangeFile getResult();

    ExchangeFile getSource();
}
