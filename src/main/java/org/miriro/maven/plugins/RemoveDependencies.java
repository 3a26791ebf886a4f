/*
 * Maven goal that recursively deletes configured directories under the local repository, after
 * checking that each resolved, canonical path stays inside the repository base.
 */
package org.miriro.maven.plugins;

import java.io.File;

import org.apache.maven.artifact.repository.ArtifactRepository;
import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugin.logging.Log;
import org.codehaus.plexus.util.FileUtils;

/**
 * @goal remove
 * 
 */

public class RemoveDependencies extends AbstractMojo {

	/**
	 * Local repository.
	 * 
	 * @parameter expression="${localRepository}"
	 * @required
	 * @readonly
	 */
	private ArtifactRepository localRepository;

	/**
	 * The directories to remove, relative to the local repository.
	 * 
	 * @parameter
	 * @required
	 */
	private String[] directories;

	
	public void execute() throws MojoExecutionException {

		Log log = getLog();
		String localRepositoryBaseDir = localRepository.getBasedir();
		log.info("Local repository to purge : " + localRepositoryBaseDir);

		for (String relativeDir : directories) {
			File dirToRemove;
			try {
 				String fullPath=new File(localRepositoryBaseDir, relativeDir).getPath();
				dirToRemove = new File(fullPath);
				fullPath=dirToRemove.getCanonicalPath();
				// The trailing separator on both sides stops a sibling such as "repository2" from
				// matching "repository"; canonical paths fold "..", so "../settings" under
				// /home/u/.m2/repository becomes /home/u/.m2/settings and fails.
				if(!(fullPath + File.separator).startsWith(new File(localRepositoryBaseDir).getCanonicalPath() + File.separator)) {
					log.error("Odd, it looks like some one is trying to escape the ~/.m2/repository location.");
					log.error("ABORTING on : relativeDir=" + relativeDir);
					log.error("ABORTING on : localRepositoryBaseDir=" + localRepositoryBaseDir);
					log.error("ABORTING on : fullPath=" + fullPath);
					// Returning, not continuing, skips every remaining entry once one path escapes
					// the base.
					return;
				}
				
				log.info("removing dir : " + fullPath);
				FileUtils.deleteDirectory(dirToRemove);
			} catch (Exception e) {
				// Errors from canonicalizing or deleting are only logged, so later entries are
				// still tried.
				log.error(e);
			} 
		}
	}

}
