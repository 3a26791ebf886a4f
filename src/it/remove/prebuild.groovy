for (d in ['com/example/b', 'com/example/c', '../outside']) new File(localRepositoryPath, d).mkdirs()
