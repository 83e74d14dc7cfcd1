/*
 * Keeps three sensitive strings (SMRS user name, SMRS password, RBS integration code) by
 * encrypting each with StringEncryptor into two parts: a database part stored through
 * rbsConfiguration under a fixed key, and a file part held in a SensitiveDataStore that is saved
 * to filePath. setFilePath must run first, because it loads or creates the store that every other
 * method reads or writes. Each value is also cached in plain form in a protected field. Retrieve
 * returns the cached value when it is non-empty; otherwise it joins the database and file parts in
 * a CryptionHolder and decrypts them. Store methods update the cache, then the database, then the
 * file, and remove methods blank all three.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.helper;

import java.io.File;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.AbstractRbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.security.CryptionHolder;
import se.elnolia.crbs.cat.mao.rbsconfiguration.security.SensitiveDataStore;
import se.elnolia.crbs.cat.mao.rbsconfiguration.security.StringEncryptor;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Stores and retrieves encrypted sensitive data (SMRS user name and password,
 * RBS integration code), split between the database and a file on disk.
 * 
 */
public class SensitiveDataHelper extends AbstractRbsConfigurationHelper {

	/**
	 * Keys under which the database part of each encrypted value is stored in rbsConfiguration and
	 * later read or removed.
	 */
	public static final String SMRS_USERNAME = "smrsUsername";
	public static final String SMRS_PASSWORD = "smrsPassword";
	public static final String RBS_INTEGRATION_CODE = "rbsIntegrationCode";
	/**
	 * Resolved once through _class$, so a missing class fails during class initialization with
	 * NoClassDefFoundError.
	 */
	private static final Class THIS_CLASS = _class$("se.elnolia.crbs.cat.mao.rbsconfiguration.helper.SensitiveDataHelper");
	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
	/**
	 * Set by setFilePath; every storeToDisc call writes the whole store to this path.
	 */
	private String filePath = "";
	/**
	 * Holds the file parts of all three values and stays null until setFilePath runs, so the store
	 * and remove methods skip the disk write while it is null.
	 */
	private SensitiveDataStore sensitiveDataStore = null;
	/**
	 * Plaintext caches; an empty string means nothing is cached, so retrieve falls back to
	 * decrypting from storage.
	 */
	protected String smrsUserName = "";
	protected String smrsPassword = "";
	protected String rbsIntegrationCode = "";

	/**
	 * @return path of the file holding the encrypted sensitive data [String]
	 */
	public String getFilePath() {
		return filePath;
	}

	/**
	 * @param inputFilePath
	 *            The path to the RBS encrypted sensitive data
	 */
	public void setFilePath(String inputFilePath) throws RbsConfigurationFailedException {
		// filePath is assigned before anything can fail, so even if directory creation throws,
		// later disk writes use the new path.
		filePath = inputFilePath;
		File inputFile = new File(filePath);
		File outputDir = inputFile.getParentFile();

		// With an existing file, the store is loaded and all three values are decrypted into the
		// caches; a retrieve call only reads storage for a value whose cache is still empty.
		if (inputFile.exists()) {
			try {
				sensitiveDataStore = SensitiveDataStore.restoreFromDisc(inputFilePath);
				smrsUserName = retrieveSmrsUserName();
				smrsPassword = retrieveSmrsPassword();
				rbsIntegrationCode = retrieveRbsIntegrationCode();
			} catch (RbsConfigurationFailedException e) {
				// The failure is logged and an empty store takes over, so the helper stays usable;
				// fields filled before the failure keep their values, and the next store or remove
				// overwrites the old file.
				logger.traceAbnormal(THIS_CLASS, "Error: /c/configuration/rbs_auto_integration_data.dat is faulty");
				sensitiveDataStore = new SensitiveDataStore();

			}
		} else {
			// When there is no file yet, the parent directory is created so the first storeToDisc
			// can write; mkdirs returning false throws.
			if (!outputDir.exists()) {
				if (!outputDir.mkdirs()) {
					throw new RbsConfigurationFailedException("Sensitive data storage failure", new StringBuffer().append(
							"Failed to create directory: ").append(outputDir).toString());
				}
			}

			// The store starts empty, and the file is first written by a store or remove call.
			sensitiveDataStore = new SensitiveDataStore();
		}

	}

	/**
	 * Encrypt and store smrsUserName to database and to file on disk
	 * 
	 * @param inputSmrsUserName
	 * 
	 * @param coordinator
	 *            [Coordinator]
	 * @throws MoAccessException
	 */
	public void storeSmrsUserName(String inputSmrsUserName, Coordinator coordinator) throws MoAccessException {
		logger.traceEnter(THIS_CLASS, "storeSmrsUserName()");

		// Null is rejected but an empty string is accepted, which clearSensitiveData relies on to
		// blank the value.
		if (inputSmrsUserName == null) {
			throw new RbsConfigurationFailedException("Sensitive data storage failure",
					"Specified SMRS user name is null");
		}
		// The cache is updated before encryption and writes, so retrieve returns the new value
		// even if a later write throws.
		smrsUserName = inputSmrsUserName;
		/* Encrypt */
		StringEncryptor stringEncryptor = new StringEncryptor();
		// encrypt yields two long arrays, a database part and a file part, each turned into a
		// string for its own storage; retrieve rebuilds the holder from both.
		CryptionHolder userNameCryptionHolder = stringEncryptor.encrypt(inputSmrsUserName);
		/* DataBase */
		String dataBaseString = CryptionHolder.convertToString(userNameCryptionHolder.getDatabaseCryption());
		// Without a coordinator the value is stored directly; with one, the write goes through the
		// given transaction.
		if (coordinator == null) {
			rbsConfiguration.storePersistently(SMRS_USERNAME, dataBaseString);
		} else {
			rbsConfiguration.storePersistently(SMRS_USERNAME, dataBaseString, coordinator);
		}
		/* File */
		String fileString = CryptionHolder.convertToString(userNameCryptionHolder.getFileCryption());
		// When setFilePath has not run, this is skipped and only the database part is stored.
		if (sensitiveDataStore != null) {
			sensitiveDataStore.setSmrsUserName(fileString);
			// The whole store is rewritten, including the file parts of the other two values.
			sensitiveDataStore.storeToDisc(filePath);
		}

		logger.traceReturn(THIS_CLASS, "storeSmrsUserName()");
	}

	/**
	 * Decrypt data from database and retrieve smrsUserName
	 * 
	 */
	public String retrieveSmrsUserName() {
		logger.traceEnter(THIS_CLASS, "retrieveSmrsUserName()");

		String result = "";

		// Example: after storeSmrsUserName("admin") this returns "admin" from the cache without
		// reading storage; after removeSmrsUserName the cache is "" and storage is read instead.
		if (smrsUserName != null && (!smrsUserName.equalsIgnoreCase(""))) {
			result = smrsUserName;
		} else {
			/* Get all data crypted */
			String rawDataBaseUserName = (String) rbsConfiguration.retrievePersistently(SMRS_USERNAME);
			// A missing or empty database part gives "" without reading the file store.
			if (rawDataBaseUserName != null && (!rawDataBaseUserName.equalsIgnoreCase(""))) {
				/* Crypted Database data */
				long[] dataBaseUserName = CryptionHolder.convertToArray(rawDataBaseUserName);
				/* Crypted File data */
				String rawFileUserName = sensitiveDataStore.getSmrsUserName();
				// Reads the file store without a null check, so setFilePath must have run before
				// this branch is reached.
				long[] fileUserName = CryptionHolder.convertToArray(rawFileUserName);
				/* Put these together into CryptionHolder */
				CryptionHolder cryptionHolder = new CryptionHolder(fileUserName, dataBaseUserName);
				StringEncryptor stringEncryptor = new StringEncryptor();
				result = stringEncryptor.decrypt(cryptionHolder);
			}
		}
		logger.traceReturn(THIS_CLASS, "retrieveSmrsUserName()");
		return result;
	}

	/**
	 * Remove smrsUserName from database and from file on disk
	 * 
	 * @param coordinator
	 *            [Coordinator]
	 * @throws RbsConfigurationFailedException
	 */
	public void removeSmrsUserName(Coordinator coordinator) throws RbsConfigurationFailedException {
		logger.traceEnter(THIS_CLASS, "removeSmrsUserName()");

		// The cache is cleared first so retrieve stops returning the old value.
		smrsUserName = "";

		// The coordinator is passed on as given, including null.
		rbsConfiguration.removeAdditionalAttribute(SMRS_USERNAME, coordinator);
		if (sensitiveDataStore != null) {
			sensitiveDataStore.setSmrsUserName("");
			sensitiveDataStore.storeToDisc(filePath);
		}
		logger.traceReturn(THIS_CLASS, "removeSmrsUserName()");
	}

	/**
	 * Encrypt and store smrsPassword to database and to file on disk
	 * 
	 * @param inputSmrsPassword
	 *            [SmrsPassword]
	 * @param coordinator
	 *            [Coordinator]
	 * @throws MoAccessException
	 */
	public void storeSmrsPassword(String inputSmrsPassword, Coordinator coordinator) throws MoAccessException {
		logger.traceEnter(THIS_CLASS, "storeSmrsPassword()");

		if (inputSmrsPassword == null) {
			throw new RbsConfigurationFailedException("Sensitive data storage failure",
					"Specified SMRS password is null");
		}
		// The cache is set first, as with the user name, so retrieve sees the new password even if
		// storing fails.
		smrsPassword = inputSmrsPassword;
		/* Encrypt */
		StringEncryptor stringEncryptor = new StringEncryptor();
		CryptionHolder pwdCryptionHolder = stringEncryptor.encrypt(inputSmrsPassword);
		/* DataBase */
		String dataBaseString = CryptionHolder.convertToString(pwdCryptionHolder.getDatabaseCryption());
		if (coordinator == null) {
			rbsConfiguration.storePersistently(SMRS_PASSWORD, dataBaseString);
		} else {
			rbsConfiguration.storePersistently(SMRS_PASSWORD, dataBaseString, coordinator);
		}

		/* File */
		String fileString = CryptionHolder.convertToString(pwdCryptionHolder.getFileCryption());
		if (sensitiveDataStore != null) {
			sensitiveDataStore.setSmrsPassword(fileString);
			sensitiveDataStore.storeToDisc(filePath);
		}
		logger.traceReturn(THIS_CLASS, "storeSmrsPassword()");
	}

	/**
	 * Decrypt data from database and retrieve smrsPassword
	 */
	public String retrieveSmrsPassword() {
		logger.traceEnter(THIS_CLASS, "retrieveSmrsPassword()");

		String result = "";

		// A non-empty cache wins over storage; an empty one leads to decryption from the database
		// and file parts.
		if (smrsPassword != null && (!smrsPassword.equalsIgnoreCase(""))) {
			result = smrsPassword;
		} else {
			/* Get all data crypted */

			String rawDataBasePassword = (String) rbsConfiguration.retrievePersistently(SMRS_PASSWORD);

			if (rawDataBasePassword != null && (!rawDataBasePassword.equalsIgnoreCase(""))) {
				/* Crypted Database data */
				long[] dataBasePassword = CryptionHolder.convertToArray(rawDataBasePassword);
				/* Crypted File data */
				String rawFilePassword = sensitiveDataStore.getSmrsPassword();
				// Depends on the store loaded or created by setFilePath.
				long[] filePassword = CryptionHolder.convertToArray(rawFilePassword);
				/* Put these together into CryptionHolder */
				CryptionHolder cryptionHolder = new CryptionHolder(filePassword, dataBasePassword);
				StringEncryptor stringEncryptor = new StringEncryptor();
				result = stringEncryptor.decrypt(cryptionHolder);
			}
		}
		logger.traceReturn(THIS_CLASS, "retrieveSmrsPassword()");
		return result;
	}

	/**
	 * Remove smrsPassword from database and from file on disk
	 * 
	 * @param coordinator
	 *            [Coordinator]
	 * @throws RbsConfigurationFailedException
	 */
	public void removeSmrsPassword(Coordinator coordinator) throws RbsConfigurationFailedException {
		logger.traceEnter(THIS_CLASS, "removeSmrsPassword()");
		// The cache is cleared before storage so a failed removal still leaves retrieve reading
		// from storage.
		smrsPassword = "";
		rbsConfiguration.removeAdditionalAttribute(SMRS_PASSWORD, coordinator);
		if (sensitiveDataStore != null) {
			sensitiveDataStore.setSmrsPassword("");
			sensitiveDataStore.storeToDisc(filePath);
		}
		logger.traceReturn(THIS_CLASS, "removeSmrsPassword()");
	}

	/**
	 * Encrypt and store RbsIntegrationCode to database and to file on disk
	 * 
	 * @param inputRbsIntegrationCode
	 * @param coordinator
	 *            [Coordinator]
	 * @throws MoAccessException
	 */
	public void storeRbsIntegrationCode(String inputRbsIntegrationCode, Coordinator coordinator)
			throws MoAccessException {
		logger.traceEnter(THIS_CLASS, "storeRbsIntegrationCode()");

		if (inputRbsIntegrationCode == null) {
			throw new RbsConfigurationFailedException("Sensitive data storage failure",
					"Specified RBS integration code is null");
		}
		// Cached before any write, matching the other two store methods.
		rbsIntegrationCode = inputRbsIntegrationCode;

		/* Encrypt */
		StringEncryptor stringEncryptor = new StringEncryptor();
		CryptionHolder ricCryptionHolder = stringEncryptor.encrypt(inputRbsIntegrationCode);
		/* DataBase */
		String dataBaseString = CryptionHolder.convertToString(ricCryptionHolder.getDatabaseCryption());
		if (coordinator == null) {
			rbsConfiguration.storePersistently(RBS_INTEGRATION_CODE, dataBaseString);
		} else {
			rbsConfiguration.storePersistently(RBS_INTEGRATION_CODE, dataBaseString, coordinator);
		}
		/* File */
		String fileString = CryptionHolder.convertToString(ricCryptionHolder.getFileCryption());
		// Shares the one store and file with the other two values.
		if (sensitiveDataStore != null) {
			sensitiveDataStore.setRbsIntegrationCode(fileString);
			sensitiveDataStore.storeToDisc(filePath);
		}

		logger.traceReturn(THIS_CLASS, "storeRbsIntegrationCode()");
	}

	/**
	 * Decrypt data from database and retrieve rbsIntegrationCode
	 */
	public String retrieveRbsIntegrationCode() {
		logger.traceEnter(THIS_CLASS, "retrieveRbsIntegrationCode()");

		String result = "";

		if (rbsIntegrationCode != null && (!rbsIntegrationCode.equalsIgnoreCase(""))) {
			result = rbsIntegrationCode;
		} else {
			/* Get all data crypted */
			String rawDataBaseRic = (String) rbsConfiguration.retrievePersistently(RBS_INTEGRATION_CODE);
			// Example: a stored code gives a non-empty database string, which is joined with its
			// file part and decrypted; a removed code yields "".
			if (rawDataBaseRic != null && (!rawDataBaseRic.equalsIgnoreCase(""))) {
				/* Crypted Database data */
				long[] dataBaseRic = CryptionHolder.convertToArray(rawDataBaseRic);
				/* Crypted File data */
				String rawFileRic = sensitiveDataStore.getRbsIntegrationCode();
				long[] fileRic = CryptionHolder.convertToArray(rawFileRic);
				/* Put these together into CryptionHolder */
				CryptionHolder cryptionHolder = new CryptionHolder(fileRic, dataBaseRic);
				StringEncryptor stringEncryptor = new StringEncryptor();
				result = stringEncryptor.decrypt(cryptionHolder);
			}
		}
		logger.traceReturn(THIS_CLASS, "retrieveRbsIntegrationCode()");
		return result;
	}

	/**
	 * Remove rbsIntegrationCode from database and from file on disk
	 * 
	 * @param coordinator
	 *            [Coordinator]
	 * @throws RbsConfigurationFailedException
	 */
	public void removeRbsIntegrationCode(Coordinator coordinator) throws RbsConfigurationFailedException {
		logger.traceEnter(THIS_CLASS, "removeRbsIntegrationCode()");
		// The cache is blanked before storage removal, so the next retrieve reads from storage.
		rbsIntegrationCode = "";

		rbsConfiguration.removeAdditionalAttribute(RBS_INTEGRATION_CODE, coordinator);
		if (sensitiveDataStore != null) {
			sensitiveDataStore.setRbsIntegrationCode("");
			sensitiveDataStore.storeToDisc(filePath);
		}
		logger.traceReturn(THIS_CLASS, "removeRbsIntegrationCode()");
	}

	/**
	 * @return the full class name [String]
	 */
	public String getHelperName() {
		// getClass returns the runtime class, so a subclass reports its own name.
		return this.getClass().getName();
	}

	/**
	 * Clear sensitive data
	 */
	public void clearSensitiveData(Coordinator coordinator) throws MoAccessException {
		// Empty strings are stored, not removed, so each attribute stays in the database with an
		// encrypted empty value and the file is rewritten three times; the caches become "" and
		// retrieve then reads storage.
		storeSmrsUserName("", coordinator);
		storeSmrsPassword("", coordinator);
		storeRbsIntegrationCode("", coordinator);
	}

	static private Class _class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// NoClassDefFoundError has no cause constructor, so initCause attaches the original
			// exception; it returns Throwable, hence the cast.
			throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
		}
	}
}
