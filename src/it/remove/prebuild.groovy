def link = new File(basedir, 'repo-link').toPath()
java.nio.file.Files.deleteIfExists(link)
java.nio.file.Files.createSymbolicLink(link, localRepositoryPath.toPath())
for (d in ['com/example/b', 'com/example/c', '../repo-old']) new File(localRepositoryPath, d).mkdirs()
