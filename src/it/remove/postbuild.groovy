assert !new File(localRepositoryPath, 'com/example/b').exists()
assert new File(localRepositoryPath, '../outside').exists()
assert new File(localRepositoryPath, 'com/example/c').exists()
